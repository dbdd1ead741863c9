package com.evrator.domain;

import java.io.Serializable;

/**
 * One live of a festival theme; the app reads none of its fields yet.
 */
public class ThemeLiveItemBean implements Serializable {
}
