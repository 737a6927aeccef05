package com.telvofen.editorphoto.swarkitaba.models.event;

/**
 * Represent an action that is on the Observer list. Override this class if necessary.
 */
public class ObserverAction {

}
