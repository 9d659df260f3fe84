package com.allarix.qqslcloudtest.activity.fieldonlinelookover.model;

//测点详情
public class PointDetail {}
