package com.example.zhugeyouliao.mvp.model.bean;

/** The odds type of BallMaterialContract's odds callbacks, which nothing requests. */
public class OddBean {
}
