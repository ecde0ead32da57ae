// Stand-in for the effect SDK's GL helper (outside code, not served): h(vertex, fragment) compiles and
// links a shader program on the current GL context and returns its id (0 when there is none).
package com.bef.effectsdk;

import android.opengl.GLES20;

public class OpenGLUtils {
    public static int h(String vertexSource, String fragmentSource) {
        int vs = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vs, vertexSource);
        GLES20.glCompileShader(vs);
        int fs = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(fs, fragmentSource);
        GLES20.glCompileShader(fs);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vs);
        GLES20.glAttachShader(program, fs);
        GLES20.glLinkProgram(program);
        return program;
    }
}
