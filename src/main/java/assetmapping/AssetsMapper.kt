package assetmapping

/** The assets configuration's mapper; AssetsRepository hands the response map on itself and only holds it. */
class AssetsMapper
