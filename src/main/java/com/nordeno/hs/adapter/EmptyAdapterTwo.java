/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.nordeno.hs.adapter;

class EmptyAdapterTwo {
}
