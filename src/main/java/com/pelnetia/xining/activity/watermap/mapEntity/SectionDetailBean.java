package com.pelnetia.xining.activity.watermap.mapEntity;

/**
 * 断面详情
 */
public class SectionDetailBean {
}
