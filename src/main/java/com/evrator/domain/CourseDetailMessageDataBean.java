package com.evrator.domain;

/**
 * 课程详情获取聊天消息实体类对应的dataBean
 */

public class CourseDetailMessageDataBean {
}
