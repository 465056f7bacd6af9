/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.nordeno.hs.ui.todo.view;

class ExpandPlaceholder {
}
