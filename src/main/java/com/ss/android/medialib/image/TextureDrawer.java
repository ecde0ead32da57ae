/*
 * Draws a texture as a full-screen quad. The constructor fills direct float buffers with quad
 * positions and texture coordinates; initProgram passes the shader sources to OpenGLUtils.h and
 * looks up attribute and uniform locations in the returned program. drawTexture then clears the
 * target and draws the bound texture. initProgram must run with a current GL context before
 * drawTexture, or program and handles stay 0. The public matrix, identity by default, multiplies
 * each position in the vertex shader.
 */
package com.ss.android.medialib.image;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.bef.effectsdk.OpenGLUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TextureDrawer {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each texture coordinate pairs with the vertex at the same index: top-left (-1,1) takes (0,0)
     * and bottom-left (-1,-1) takes (0,1), so texture row t=0 lands at the top of the quad.
     */
    private static final float[] TEXTURE_COORDS = new float[]{0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
    private static final float[] VERTEX_COORDS = new float[]{-1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f, -1.0f};
    private int coordinateHandle;
    private int matrixHandle;
    public float[] matrix = new float[16];
    private int positionHandle;
    private int program;
    private FloatBuffer textureBuffer;
    private int textureHandle;
    private FloatBuffer vertexBuffer;

    public TextureDrawer() {
        Matrix.setIdentityM(this.matrix, 0);
        // 8 floats at 4 bytes each need 32 bytes; the buffer is direct and in native byte order,
        // as glVertexAttribPointer needs for client-side arrays, and its position goes back to 0
        // after put so GL reads from the first float.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        this.vertexBuffer = byteBuffer.asFloatBuffer();
        this.vertexBuffer.put(VERTEX_COORDS);
        ((Buffer) this.vertexBuffer).position(0);
        byteBuffer = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        this.textureBuffer = byteBuffer.asFloatBuffer();
        this.textureBuffer.put(TEXTURE_COORDS);
        ((Buffer) this.textureBuffer).position(0);
    }

    public void initProgram() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38279, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38279, new Class[0], Void.TYPE);
            return;
        }
        String vertexShaderCode = "attribute vec4 vPosition;\nattribute vec2 vCoordinate;\nuniform mat4 vMatrix;\nvarying vec2 aCoordinate;\n\nvoid main(){\n    gl_Position=vMatrix*vPosition;\n    aCoordinate=vCoordinate;\n}";
        String fragmentShaderCode = "precision mediump float;\nvarying vec2 aCoordinate;\nuniform sampler2D s_texture;\nvoid main() {\n    gl_FragColor = texture2D(s_texture, aCoordinate);\n}";
        this.program = OpenGLUtils.h(vertexShaderCode, fragmentShaderCode);
        this.positionHandle = GLES20.glGetAttribLocation(this.program, "vPosition");
        this.coordinateHandle = GLES20.glGetAttribLocation(this.program, "vCoordinate");
        this.textureHandle = GLES20.glGetUniformLocation(this.program, "s_texture");
        this.matrixHandle = GLES20.glGetUniformLocation(this.program, "vMatrix");
    }

    public void drawTexture(int texture) {
        if (PatchProxy.isSupport(new Object[]{new Integer(texture)}, this, changeQuickRedirect, false, 38280, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(texture)}, this, changeQuickRedirect, false, 38280, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // 16640 is GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT, so color and depth are both cleared.
        GLES20.glClear(16640);
        GLES20.glUseProgram(this.program);
        GLES20.glUniformMatrix4fv(this.matrixHandle, 1, false, this.matrix, 0);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        GLES20.glEnableVertexAttribArray(this.coordinateHandle);
        // 5126 is GL_FLOAT; two floats per vertex, with stride 0 meaning tightly packed.
        GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 0, this.vertexBuffer);
        GLES20.glVertexAttribPointer(this.coordinateHandle, 2, 5126, false, 0, this.textureBuffer);
        // The sampler reads unit 0 and 3553 is GL_TEXTURE_2D; the bind goes to whichever unit is
        // active, so callers must leave GL_TEXTURE0 active.
        GLES20.glUniform1i(this.textureHandle, 0);
        GLES20.glBindTexture(3553, texture);
        // Mode 5 is GL_TRIANGLE_STRIP: four vertices make two triangles covering the quad.
        GLES20.glDrawArrays(5, 0, 4);
    }
}
