/*
 * Empty package-private class; it has no fields or methods.
 */
package com.nordeno.hs.adapter;

class Placeholder {
}
