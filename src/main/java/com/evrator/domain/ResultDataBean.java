package com.evrator.domain;

/**
 * The bare BaseBean envelope, for requests whose answer carries no data the caller reads.
 */
public class ResultDataBean extends BaseBean {
}
