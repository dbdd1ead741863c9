package com.evrator.domain;

import java.io.Serializable;

/**
 * Answer payload of the "add star" request; the app reads none of its fields yet.
 */
public class ShowAddStarBean implements Serializable {
}
