package com.evrator.domain;

import java.io.Serializable;

/**
 * Avatar of a user who starred an article; the app reads none of its fields yet.
 */
public class ArticalUserAvater implements Serializable {
}
