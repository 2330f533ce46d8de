// Stand-in for vivo's ad SDK, which no registry serves; it shows no real ads.
package com.vivo.mobilead.model;

public class VLocation {
}
