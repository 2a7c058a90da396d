package entity

import marker.DataMarker

/**
 * Marks data beans under the name the older Java beans import (the same as [DataMarker]).
 */
interface EntityMarker : DataMarker
