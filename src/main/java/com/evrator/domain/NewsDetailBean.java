package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class NewsDetailBean implements Serializable {
}
