package com.evrator.domain;

import java.io.Serializable;

/**
 * One entry of a college list page; the app reads none of its fields yet.
 */
public class CollegeListItemBean implements Serializable {
}
