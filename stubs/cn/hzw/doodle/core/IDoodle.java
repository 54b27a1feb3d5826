// Stand-in for the doodle library's IDoodle (the library is not served): the doodle that its
// listener receives.
package cn.hzw.doodle.core;

public interface IDoodle {
}
