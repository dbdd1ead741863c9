package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class ArticalUserAvater implements Serializable {
}
