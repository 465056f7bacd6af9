package com.nordeno.hs.adapter;

//占位
class PlaceholderHolder {
}
