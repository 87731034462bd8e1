// Stand-in for HappyBubble (com.xujiaji.happybubble.Auto): where a BubbleDialog may place itself
// around the clicked view; UP_AND_DOWN means below it, or above it when there is no room below.
package com.xujiaji.happybubble;

public enum Auto {
    UP_AND_DOWN
}
