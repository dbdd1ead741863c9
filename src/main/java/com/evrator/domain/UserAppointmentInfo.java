package com.evrator.domain;

import java.io.Serializable;

/**
 * The user's appointment info; the app reads none of its fields yet.
 */
public class UserAppointmentInfo implements Serializable {
}
