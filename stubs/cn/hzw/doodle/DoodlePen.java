// Stand-in for the doodle library's pens (the library is not served).
package cn.hzw.doodle;

public enum DoodlePen {
    BRUSH, ERASER
}
