package com.evrator.domain;

import java.io.Serializable;

/**
 * One period of the live festival days; the app reads none of its fields yet.
 */
public class LiveDayPeriod implements Serializable {
}
