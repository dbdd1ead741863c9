package com.evrator.domain;

import java.io.Serializable;

/**
 * The WeChat contact of an activity's leader; the app reads none of its fields yet.
 */
public class LeaderWechat implements Serializable {
}
