package com.evrator.domain;

import java.io.Serializable;

/**
 * One video chapter of the user's course; the app reads none of its fields yet.
 */
public class UserChapetVideoBean implements Serializable {
}
