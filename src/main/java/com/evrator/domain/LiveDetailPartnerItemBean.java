package com.evrator.domain;

import java.io.Serializable;

/**
 * One partner logo of a festival day; the app reads none of its fields yet.
 */
public class LiveDetailPartnerItemBean implements Serializable {
}
