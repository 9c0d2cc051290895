package com.galdalor.payment.data.model

/**
 * Answer of confirmPointsRedemption. Only the envelope's success and message are read; its data
 * carries nothing the app uses.
 */
class PointRedemptionConfirmation
