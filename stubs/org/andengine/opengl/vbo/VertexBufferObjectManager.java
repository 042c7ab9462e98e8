// Stand-in for AndEngine's VertexBufferObjectManager: passed through to entities; holds nothing,
// since nothing is drawn.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
