/*
 * State of a HighlightView; only Grow makes it draw its resize handles.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

enum CropMode {
    None,
    Move,
    Grow
}
