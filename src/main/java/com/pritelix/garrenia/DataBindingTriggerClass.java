package com.pritelix.garrenia;

/**
 * Marker class for the data binding compiler.
 */
public class DataBindingTriggerClass {}
