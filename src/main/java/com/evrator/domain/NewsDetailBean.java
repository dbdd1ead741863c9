package com.evrator.domain;

import java.io.Serializable;

/**
 * The details of a news item; the app reads none of its fields yet.
 */
public class NewsDetailBean implements Serializable {
}
