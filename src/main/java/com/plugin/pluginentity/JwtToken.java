package com.plugin.pluginentity;

/**
 * 刷新令牌(api/token/refresh)的返回: 新的 JWT 令牌。
 */
public class JwtToken {
    private String jwtToken;

    public String getJwtToken() {
        return jwtToken;
    }
}
