package com.evrator.domain;

import java.io.Serializable;

/**
 * Answer payload of uploading a picture; the app reads none of its fields yet.
 */
public class UpLoadImageBean implements Serializable {
}
