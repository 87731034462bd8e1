/*
 * Contract for services that run a named action returning entities, sync a list of entities, and
 * report an automatic sync interval.
 */
package com.valrabex.wrapper.unit.service;

import com.valrabex.wrapper.core.model.Entity;

import java.util.List;
import java.util.Map;

public interface ConvertService<E extends Entity> {

    List<E> doAction(String action, Map<String, ?> params);

    void doSync(String action, List<? extends Entity> list);

    /**
     * 自动同步时间间隔
     */
    long getSyncPeriod();


}
