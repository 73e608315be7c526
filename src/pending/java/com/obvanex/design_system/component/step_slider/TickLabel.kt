/*
 * Icon variant of TickLabel with value equality. equals, hashCode and toString all depend only on
 * painter, so two icons with equal painters are interchangeable as map keys.
 */
package com.obvanex.design_system.component.step_slider

import unnamed.PainterResource
import unnamed.TickLabel

class `TickLabel$Icon`(val painter: PainterResource) : TickLabel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is `TickLabel$Icon`) {
            return false
        }
        return painter == other.painter
    }

    override fun hashCode(): Int = painter.hashCode()

    override fun toString(): String = "Icon(painter=$painter)"
}
