package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class UserAppointmentInfo implements Serializable {
}
