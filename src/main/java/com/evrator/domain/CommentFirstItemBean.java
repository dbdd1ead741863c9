package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class CommentFirstItemBean implements Serializable {
}
