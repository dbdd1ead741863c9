package com.evrator.domain;

import java.io.Serializable;

/**
 * One first-level comment; the app reads none of its fields yet.
 */
public class CommentFirstItemBean implements Serializable {
}
