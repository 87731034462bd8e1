package com.valrabex.wrapper.core.model;

import java.io.Serializable;

/**
 * A locally stored record that a ConvertService reads and syncs.
 */
public interface Entity extends Serializable {
}
