// Stand-in for the SegmentedControl library com.dld.view (not served by any registry here): one segment's label.
package com.dld.view

class SegmentedControlItem(val name: String)
