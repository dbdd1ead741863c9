package com.evrator.domain;

import java.io.Serializable;

/**
 * One entry of the star coin account list; the app reads none of its fields yet.
 */
public class MyAccountItemBean implements Serializable {
}
