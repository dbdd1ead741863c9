package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class LDPdfBean implements Serializable {
}
