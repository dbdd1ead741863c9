// Stand-in for NiceVideoPlayer's Clarity: one quality of a video and its URL.
package com.xiao.nicevideoplayer;

public class Clarity {
    public String name;
    public String detail;
    public String videoUrl;
}
