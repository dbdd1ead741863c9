package com.evrator.domain;

import java.io.Serializable;

/**
 * Answer payload of uploading slides (AddSlideDataBean); the app reads none of its fields.
 */
public class AddSlideBean implements Serializable {
}
