package com.evrator.domain;

import java.io.Serializable;

/**
 * One slide chapter of the user's course; the app reads none of its fields yet.
 */
public class UserChapetSlideBean implements Serializable {
}
