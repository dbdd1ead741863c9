package com.evrator.domain;

import java.io.Serializable;

/**
 * One picture of an activity (ActiveBean.act_img); the app reads none of its fields yet.
 */
public class ActImage implements Serializable {
}
