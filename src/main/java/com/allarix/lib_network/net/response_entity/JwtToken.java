package com.allarix.lib_network.net.response_entity;

/**
 * A fresh JWT token.
 */
public class JwtToken {
    private String jwtToken;

    public String getJwtToken() {
        return jwtToken;
    }
}
