// Stand-in for NiceVideoPlayer's Clarity under its minified name: a is the name, b the detail,
// c the video URL.
package com.xiao.nicevideoplayer;

public class kj0 {
    public String a;
    public String b;
    public String c;
}
