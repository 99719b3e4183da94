// Stand-in for Matisse's Glide image engine: empty, because the platform picker
// that the Matisse stand-in opens draws its own thumbnails.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
