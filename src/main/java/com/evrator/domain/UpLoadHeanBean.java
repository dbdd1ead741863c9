package com.evrator.domain;

import java.io.Serializable;

/**
 * Answer payload of uploading an avatar; the app reads none of its fields yet.
 */
public class UpLoadHeanBean implements Serializable {
}
