package com.evrator.domain;

import java.io.Serializable;

/**
 * The video of a live data item (LDVideoDataBean); the app reads none of its fields yet.
 */
public class LDVideoBean implements Serializable {
}
