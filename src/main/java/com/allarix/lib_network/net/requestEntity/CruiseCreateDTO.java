package com.allarix.lib_network.net.requestEntity;

/**
 * 实时巡查结束后提交的巡查(cruise/create)。It is built by the live cruise map screen, which is not
 * part of the code yet.
 */
public class CruiseCreateDTO {
}
