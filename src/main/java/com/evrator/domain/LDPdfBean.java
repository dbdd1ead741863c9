package com.evrator.domain;

import java.io.Serializable;

/**
 * The PDF of a live data item (LDPdfDataBean); the app reads none of its fields yet.
 */
public class LDPdfBean implements Serializable {
}
