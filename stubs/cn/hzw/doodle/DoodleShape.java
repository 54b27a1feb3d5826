// Stand-in for the doodle library's shapes (the library is not served): free hand only.
package cn.hzw.doodle;

public enum DoodleShape {
    HAND_WRITE
}
