/*
 * Style choices for navigation buttons; only STANDARD exists.
 */
package com.fenrivel.commons.ui.extensions

enum class NavigationBarStyle {
    STANDARD
}
